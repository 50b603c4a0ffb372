/*
 * Blocks its thread for about a second per step; because countDown is volatile, another thread can
 * end the loop early by lowering it.
 */
package com.ixnora.xianx.base.view.activity

/**
 * 倒计时，每秒一次，依次以60到1回调handler，结束时以0回调；countDown 被置为 0 时停止，不再回调
 */
class CountDownTask(var handler: (c: Int) -> Unit) : Runnable{
    @Volatile var countDown = 60;
    override fun run() {
        while(countDown > 0){
            handler(countDown);
            Thread.sleep(1000);
            countDown--;
            if (countDown == 0) handler(0);
        }
    }

}
