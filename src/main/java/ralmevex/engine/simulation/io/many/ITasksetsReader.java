/*
 * Contract for reading task sets one at a time, each as a task array.
 */
package ralmevex.engine.simulation.io.many;

import java.io.IOException;

import ralmevex.engine.simulation.system.ITask;

public interface ITasksetsReader {
	/** null at the end. */
	ITask[] nextTaskset() throws IOException;
	void close() throws IOException;
}
