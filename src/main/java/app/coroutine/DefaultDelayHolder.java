package app.coroutine;

import dispatch.DispatcherNode;

public abstract class DefaultDelayHolder {
    public static final DelayScheduler DEFAULT_DELAY;

    static {
        int ignored = kotlinx.coroutines.internal.u4e3bu7531u6cd5u4fe1u8bdau81ea_2.善善谐由友敬强正业;
        String mainDelayProperty = null;
        // If reading the property is not permitted, it is treated as unset and the fallback is
        // used.
        try {
            mainDelayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        DelayScheduler delay;
        // The main dispatcher is used for delays only when the property enables it and it can schedule delays
        if (mainDelayProperty != null && Boolean.parseBoolean(mainDelayProperty)) {
            kotlinx.coroutines.scheduling.u6b63u6b63u6587_2 defaultScheduler = DispatcherRegistry.defaultDispatcher;
            MainDispatcher mainDispatcher = kotlinx.coroutines.internal.u660eu548cu7b49u4e1au6cbbu7231_2.善善谐由友敬强正业;
            DispatcherNode nextNode = ((DispatcherNode) mainDispatcher).next;
            // The main dispatcher is used only if it implements DelayScheduler itself.
            delay = !(mainDispatcher instanceof DelayScheduler)
                    ? FallbackExecutor.instance
                    : (DelayScheduler) mainDispatcher;
        } else {
            delay = FallbackExecutor.instance;
        }
        // This is set once during class initialization, so later property changes have no effect.
        DEFAULT_DELAY = delay;
    }
}
