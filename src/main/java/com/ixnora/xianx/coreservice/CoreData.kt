/*
 * Holds a key-value map of Boolean, Float, Int, String and Long values that can travel as a
 * Parcelable and be loaded from or saved to a private SharedPreferences file. Values come in from
 * a parcel through putDataReady or from preferences through init, are read and changed with get
 * and put, and go out through writeToParcel or push. Each parcel entry is a type tag, then the
 * key, then the value, and the writer and reader must keep this order. sp must be set, by the
 * two-argument constructor or by initSp, before init or push is called.
 */
package com.ixnora.xianx.coreservice

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import java.util.LinkedHashMap

/**
 * 核心数据
 */
class CoreData : Parcelable {
    /**
     * Keeps insertion order, so writeToParcel and push visit entries in the order they were added.
     */
    var bundle: MutableMap<String, Any?> = LinkedHashMap()
    lateinit var sp: SharedPreferences

    /**
     * CREATOR uses this constructor, so an object rebuilt from a parcel has no sp until initSp is
     * called.
     */
    constructor(parcel: Parcel?) {
        Log.d("CoredataTest", "Init $parcel")
        Log.d("CoredataTest", "And this $this")
        putDataReady(parcel)
    }

    /**
     * A non-null parcel takes priority and leaves sp unset. With only a context, sp is opened and
     * the map is filled from it. With both null, the object stays empty.
     */
    constructor(parcel: Parcel?, context: Context?) {
        if (parcel != null) {
            putDataReady(parcel)
        } else if (context != null) {
            sp = context.getSharedPreferences("context.applicationInfo.name.core", Context.MODE_PRIVATE)
            init()
        }
    }

    fun putDataReady(parcel: Parcel?) {
        // Any read error stops parsing, and the entries read so far are kept.
        try {
            if (parcel != null && parcel.dataSize() != 0) {
                // Caps the number of passes, while reading really ends when dataAvail reaches
                // zero. Each entry takes at least 12 bytes, so the cap is never below the entry
                // count; for example, a 120-byte parcel allows up to 40 passes.
                val x = parcel.dataSize() / 3
                for (i in 0 until x) {
                    if (parcel.dataAvail() <= 0) break
                    // A tag outside 0 to 4 reads nothing more, and the next int is taken as the
                    // next tag.
                    when(parcel.readInt()) {
                        COREDATA_TYPE_BOOLEAN -> {
                            val key = parcel.readString()
                            // A Boolean travels as an int, with 1 for true and 0 for false, which
                            // matches writeToParcel.
                            val b = parcel.readInt() != 0
                            bundle.put(key, b)
                        }
                        COREDATA_TYPE_FLOAT -> {
                            val key = parcel.readString()
                            val b = parcel.readFloat()
                            bundle.put(key, b)
                        }
                        COREDATA_TYPE_INT -> {
                            val key = parcel.readString()
                            val b = parcel.readInt()
                            bundle.put(key, b)
                        }
                        COREDATA_TYPE_STRING -> {
                            val key = parcel.readString()
                            val b = parcel.readString()
                            bundle.put(key, b)
                        }
                        COREDATA_TYPE_LONG -> {
                            val key = parcel.readString()
                            val b = parcel.readLong()
                            bundle.put(key, b)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun initSp(context: Context): CoreData {
        sp = context.getSharedPreferences("context.applicationInfo.name.core", Context.MODE_PRIVATE)
        return this
    }

    fun init() {
        // Copies every stored preference into the map and overwrites entries that have the same
        // key.
        val x = sp.all
        for (i in x.entries) {
            val key = i.key
            val v = i.value
            bundle.put(key, v)
        }
    }

    fun push() {
        val editor = sp.edit()
        for (i in bundle.entries) {
            val k = i.key
            val value = i.value
            // Null values and values of any other type are not written.
            when (value) {
                is Boolean -> editor.putBoolean(k, value)
                is Float -> editor.putFloat(k, value)
                is Int -> editor.putInt(k, value)
                is String -> editor.putString(k, value)
                is Long -> editor.putLong(k, value)
            }
        }
        // commit writes synchronously, so push blocks until the file is saved.
        editor.commit()
    }

    fun <T> put(key: String, value: T) {
        bundle.put(key, value)
    }

    fun <T> get(key: String): T? {
        // The cast is unchecked, so a wrong T only fails where the caller uses the value.
        return if (!bundle.containsKey(key)) null else bundle.get(key) as T
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entries with null or other-typed values are left out, and a null parcel receives nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        for (i in bundle.entries) {
            val k = i.key
            val value = i.value
            when (value) {
                is Boolean -> {
                    parcel?.writeInt(COREDATA_TYPE_BOOLEAN)
                    parcel?.writeString(k)
                    parcel?.writeInt(if (value) 1 else 0)
                }
                is Float -> {
                    parcel?.writeInt(COREDATA_TYPE_FLOAT)
                    parcel?.writeString(k)
                    parcel?.writeFloat(value)
                }
                is Int -> {
                    parcel?.writeInt(COREDATA_TYPE_INT)
                    parcel?.writeString(k)
                    parcel?.writeInt(value)
                }
                is String -> {
                    parcel?.writeInt(COREDATA_TYPE_STRING)
                    parcel?.writeString(k)
                    parcel?.writeString(value)
                }
                is Long -> {
                    parcel?.writeInt(COREDATA_TYPE_LONG)
                    parcel?.writeString(k)
                    parcel?.writeLong(value)
                }
            }
        }
    }

    /**
     * Rebuilds the object through the one-argument constructor, which parses the parcel with
     * putDataReady.
     */
    companion object CREATOR : Parcelable.Creator<CoreData> {
        override fun createFromParcel(parcel: Parcel): CoreData {
            return CoreData(parcel)
        }

        override fun newArray(size: Int): Array<CoreData?> {
            return arrayOfNulls(size)
        }
    }

}
