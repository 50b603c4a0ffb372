/*
 * Empty model that satisfies ReturnOrderContract.IModel for injection; it issues no requests.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.contract.ReturnOrderContract
import com.norterix.baselib.base.BaseModel

import javax.inject.Inject

class ReturnOrderModel @Inject constructor() : BaseModel(), ReturnOrderContract.IModel
{

}
