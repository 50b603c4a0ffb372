// Stand-in for progressmanager's ProgressInfo (not served by any registry): a download's progress.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long currentBytes, long contentLength, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }

    /** Percent done, 0 to 100; -1 while the length is unknown. */
    public int getPercent() {
        if (contentLength <= 0) return -1;
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }
}
