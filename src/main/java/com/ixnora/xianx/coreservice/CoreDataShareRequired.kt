package com.ixnora.xianx.coreservice

/**
 * 标注是否共享、在界面类上
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreDataShareRequired()
