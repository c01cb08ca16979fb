/*
 * Wraps a result with a Status, optional data and message; each factory fixes which fields are
 * set, e.g. loading() leaves both null.
 */
package com.abc.translator.model

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Unlike success, error keeps any partial data passed with the message.
         */
        fun <T> error(message: String, data: T?): Resource<T> {
            return Resource(
                Status.ERROR,
                data,
                message
            )
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
