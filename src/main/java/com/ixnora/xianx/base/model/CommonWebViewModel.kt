/*
 * Model with no members of its own for the web view contract; all of its behavior comes from
 * BaseModel.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.contract.CommonWebViewContract
import com.norterix.baselib.base.BaseModel
import javax.inject.Inject

class CommonWebViewModel @Inject
constructor() : BaseModel(), CommonWebViewContract.IModel
