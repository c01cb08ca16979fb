/*
 * Keeps app data in one private SharedPreferences file whose name comes from the package name:
 * plain strings by key, and lists stored as Gson JSON strings.
 */
package com.abc.translator.extras

import android.content.Context
import android.content.SharedPreferences

import com.abc.translator.model.History
import com.abc.translator.model.VoiceMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DataHolder (ctx:Context){
    var ctx: Context
    var sp: SharedPreferences? = null
    private var spEditor: SharedPreferences.Editor? = null

    init {
        this.ctx = ctx
        sp = ctx.getSharedPreferences(
            ctx.packageName + "_data_store_preferences",
            Context.MODE_PRIVATE
        )
    }
    fun setData(key: String?, value: String?) {
        spEditor = sp?.edit()
        spEditor?.putString(key, value)
        spEditor?.apply()
        spEditor?.commit()
    }


    /**
     * A missing key yields an empty string, not null.
     */
    fun getData(key:String?):String?{
        return sp?.getString(key, "")
    }
    fun saveArrayList(list: ArrayList<*>?, key: String?) {
        val editor =sp?.edit()
        val gson = Gson()
        // A null list becomes the JSON text null, which reads back as a null list.
        val json: String = gson.toJson(list)
        editor?.putString(key, json)
        editor?.apply()     // This line is IMPORTANT !!!
    }

    fun removeArrayList(key: String?) {
        val editor =sp?.edit()
        editor?.remove(key)
        editor?.apply()     // This line is IMPORTANT !!!
    }

    /**
     * Returns null when the key is absent, since Gson turns a null string into null; the key must
     * hold a list saved from History objects.
     */
    fun getArrayList(key: String?): ArrayList<History>? {
        val gson = Gson()
        val json: String? = sp?.getString(key, null)
        val type: Type = object : TypeToken<ArrayList<History?>?>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Same as getArrayList, but the key must hold a list saved from VoiceMessage objects.
     */
    fun getArrayListVoice(key: String?): ArrayList<VoiceMessage>? {
        val gson = Gson()
        val json: String? = sp?.getString(key, null)
        val type: Type = object : TypeToken<ArrayList<VoiceMessage?>?>() {}.type
        return gson.fromJson(json, type)
    }

}
