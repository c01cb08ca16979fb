/*
 * Lists the three states a Resource reports: success, error, loading.
 */
package com.abc.translator.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
