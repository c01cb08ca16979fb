/*
 * Holds four mutable shared strings in one companion object, reassignable at runtime.
 */
package com.abc.translator.model

class RemoteValues {

    companion object{

        var am = "on"
        var subs = "subs"
        var inapp = "inapp"
        var prem = "premium"

    }

}
