package ralmevex.framework.concurrency;

import java.util.concurrent.Future;

// An entry without a future marks the end of the stream.
public class QueueEntry<T> {

	private final Future<T> future;

	/**
	 * A null future marks the last entry, and Consumer stops reading there.
	 */
	public QueueEntry(Future<T> future) {
		this.future = future;
	}

	public Future<T> getFuture() {
		return future;
	}
}
