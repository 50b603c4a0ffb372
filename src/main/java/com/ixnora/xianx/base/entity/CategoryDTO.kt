/*
 * Category tree node: subCategoryList nests further CategoryDTO nodes; isSelected defaults to
 * false and its field is JVM transient.
 */
package com.ixnora.xianx.base.entity

data class CategoryDTO(
        var categoryCode: String?,
        var categoryName: String?,
        var sequence: Int?,
        var parentCategoryCode: String?,
        var grade: Int?,
        var subCategoryList: List<CategoryDTO>?,
        @Transient var isSelected:Boolean=false
)
