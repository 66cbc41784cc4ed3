/*
 * Base for producers that accept work as Callable objects.
 */
package ralmevex.framework.concurrency;

import java.util.concurrent.Callable;

public abstract class AbstractProducer<T> {

	public abstract void produce(Callable<T> callable);
}
