/*
 * Empty injectable implementation of TemplateContract.IModel with no requests.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.contract.TemplateContract
import com.norterix.baselib.base.BaseModel

import javax.inject.Inject

class TemplateModel @Inject constructor() : BaseModel(), TemplateContract.IModel
{

}
