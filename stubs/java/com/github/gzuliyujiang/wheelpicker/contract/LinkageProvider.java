// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): data of the three linked wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> firstData();

    List<?> secondData(Object first);

    /** Null hides the third wheel. */
    List<?> thirdData(Object first, Object second);
}
