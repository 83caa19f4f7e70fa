package com.lanvora.util;

import java.util.Collection;

public class ContainerUtil {

    // True for null or no elements.
    public static boolean IsEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
