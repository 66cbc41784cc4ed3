package ralmevex.framework.concurrency;

import java.util.concurrent.Callable;

public abstract class AbstractProducer<T> {

	/**
	 * Queues the result of the callable; null queues the end of the stream.
	 */
	public abstract void produce(Callable<T> callable);
}
