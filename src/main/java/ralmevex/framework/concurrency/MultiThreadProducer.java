/*
 * Submits work to a pool sized to the processor count and queues each Future at once, keeping
 * submission order; a null callable queues the end marker and shuts the pool down.
 */
package ralmevex.framework.concurrency;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultiThreadProducer<T> extends AbstractProducer<T> {

	private final BlockingQueue<QueueEntry<T>> queue;
	private final ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

	public MultiThreadProducer(BlockingQueue<QueueEntry<T>> queue) {
		this.queue = queue;
	}

	@Override
	public void produce(Callable<T> callable) {
		try {
			queue.put(new QueueEntry<T>(callable == null ? null : pool.submit(callable)));
		} catch (InterruptedException e) {
			// Restores the interrupt flag; the entry is then not queued.
			Thread.currentThread().interrupt();
		}
		if (callable == null)
			pool.shutdown();
	}
}
