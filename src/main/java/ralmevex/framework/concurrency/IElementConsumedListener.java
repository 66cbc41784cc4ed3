/*
 * Callback for each consumed element; Consumer passes null to signal the end.
 */
package ralmevex.framework.concurrency;

public interface IElementConsumedListener<T> {
	void consume(T element);
}
