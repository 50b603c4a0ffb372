/*
 * Reports taps on a photo, or on its delete mark, by row position.
 */
package com.ixnora.xianx.base.view.adapter

interface ReturnDetailPhotoItemOnClickListener {
	/**
	 * 点击照片
	 */
	fun onItemOnClick(position: Int)

	/**
	 * 点击x删除照片
	 */
	fun onDeleteClick(position: Int)
}
