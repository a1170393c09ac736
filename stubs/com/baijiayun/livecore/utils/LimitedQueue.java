// Stand-in for the live-class SDK's bounded queue: drops the oldest entry past its limit (not served by any registry).
package com.baijiayun.livecore.utils;

import java.util.LinkedList;

public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) { this.limit = limit; }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        while (size() > limit) removeFirst();
        return added;
    }
}
