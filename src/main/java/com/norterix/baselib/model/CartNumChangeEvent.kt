/*
 * Carries a showtotalprice Int and a nullable totalSumAmount Float, both defaulting to zero.
 */
package com.norterix.baselib.model

data class CartNumChangeEvent(var showtotalprice :Int=0,var totalSumAmount:Float?=0f){

}
