/*
 * Collects named ad placement keys in a companion object, so any code reads them without an
 * instance.
 */
package com.abc.translator.model

class RemoteIds {
    /**
     * Every entry is a var string, so code anywhere may reassign it at runtime and later reads see
     * the new value.
     */
    companion object {
        var s_native_id: String = "translator_splash_native_id"
        var native_id: String = "translator_native_id"
        var open_id: String = "open_ad_id"
        var splash_inter_id_1: String = "splash_inter_id_1"
        var inner_inter_id: String = "inner_inter_id"
        var admob_collapsible_id: String = "admob_collapsible_id"
    }
}
