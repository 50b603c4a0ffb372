/*
 * Model with no members of its own for the data test contract; all of its behavior comes from
 * BaseModel.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.contract.DataTestContract
import com.norterix.baselib.base.BaseModel
import javax.inject.Inject

class DataTestModel @Inject
constructor() : BaseModel(), DataTestContract.IModel
