/*
 * Receives each key and non-null value passed on by CoreServiceReceiver.
 */
package com.ixnora.xianx.coreservice

interface CoreServiceReceiverHandler {

        fun onDataUpdated(key:String,value:Any)

}
