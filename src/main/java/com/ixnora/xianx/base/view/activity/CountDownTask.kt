package com.ixnora.xianx.base.view.activity

/**
 * 倒计时，依次以60到1回调handler
 */
class CountDownTask(var handler: (c: Int) -> Unit) : Runnable{
    var countDown = 60;
    override fun run() {
        // countDown ends at 0, so a second run calls nothing.
        while(countDown > 0){
            handler(countDown);
            countDown--;
        }
    }

}
