package app.coroutine;

public interface DelayScheduler {
    /**
     * The continuation is resumed after timeMillis milliseconds.
     */
    public abstract void scheduleResumeAfterDelay(final long timeMillis, final ContinuationHandle continuation);
}
