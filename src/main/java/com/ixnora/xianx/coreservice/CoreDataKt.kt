/*
 * Type tags that CoreData writes before each parcel entry and matches when reading the entry back.
 */
@file:JvmName("CoreDataKt")

package com.ixnora.xianx.coreservice

const val COREDATA_TYPE_BOOLEAN = 0
const val COREDATA_TYPE_FLOAT = 1
const val COREDATA_TYPE_INT = 2
const val COREDATA_TYPE_STRING = 3
const val COREDATA_TYPE_LONG = 4
