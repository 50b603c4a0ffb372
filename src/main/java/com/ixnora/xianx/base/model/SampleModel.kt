/*
 * Empty injectable implementation of SampleContract.IModel; it defines no requests of its own.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.contract.SampleContract
import com.norterix.baselib.base.BaseModel

import javax.inject.Inject

class SampleModel @Inject constructor() : BaseModel(), SampleContract.IModel
{
}
