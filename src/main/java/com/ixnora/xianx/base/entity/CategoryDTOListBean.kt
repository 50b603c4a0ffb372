/*
 * Wraps a nullable list of CategoryDTO category nodes.
 */
package com.ixnora.xianx.base.entity

data class CategoryDTOListBean(
        var categoryDTOList:List<CategoryDTO>?
)
