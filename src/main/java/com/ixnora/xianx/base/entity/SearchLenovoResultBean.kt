/*
 * Data class pairing two nullable string lists, results and keywords, with generated equality and
 * copy.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

data class SearchLenovoResultBean(var results: ArrayList<String>?,
                                  var keywords: ArrayList<String>?)
