/*
 * Thread that drains a queue of futures in queue order, blocking on each result and passing it to
 * one listener, so results arrive in submission order.
 */
package ralmevex.framework.concurrency;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

public class Consumer<T> extends Thread {

	private final BlockingQueue<QueueEntry<T>> queue;
	private final IElementConsumedListener<T> listener;
	private final List<IElementConsumedListener<T>> finishListeners = new CopyOnWriteArrayList<>();

	public Consumer(BlockingQueue<QueueEntry<T>> queue, IElementConsumedListener<T> listener) {
		this.queue = queue;
		this.listener = listener;
	}

	public void addFinishListener(IElementConsumedListener<T> finishListener) {
		finishListeners.add(finishListener);
	}

	@Override
	public void run() {
		try {
			for (QueueEntry<T> entry = queue.take(); entry.getFuture() != null; entry = queue.take())
				listener.consume(entry.getFuture().get());
		} catch (InterruptedException | ExecutionException e) {
			// On an interrupt or a failed task the thread ends here, without telling the finish
			// listeners.
			e.printStackTrace();
			return;
		}
		// Finish listeners get null as their element once the end marker is read.
		for (IElementConsumedListener<T> finishListener : finishListeners)
			finishListener.consume(null);
	}
}
