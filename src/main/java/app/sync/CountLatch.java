/*
 * A CountDownLatch that adds nothing beyond its inherited counting behaviour.
 */
package app.sync;

import java.util.concurrent.CountDownLatch;

public class CountLatch extends CountDownLatch {
    public CountLatch(int count) {
        super(count);
    }


}
