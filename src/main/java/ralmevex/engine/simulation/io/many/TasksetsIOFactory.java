/*
 * Chooses a task set reader by format name, "txt" or "xml"; the path overload opens the file and
 * delegates. Any other name throws IllegalArgumentException.
 */
package ralmevex.engine.simulation.io.many;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TasksetsIOFactory {

	public static ITasksetsReader newTasksetsReaderInstance(String type, String path) throws IOException {
		return newTasksetsReaderInstance(type, new FileInputStream(path));
	}

	public static ITasksetsReader newTasksetsReaderInstance(String type, InputStream input) throws IOException {
		switch (type) {
		case "txt":
			return new TxtTasksetsReader(input);
		case "xml":
			return new XmlTasksetsReader(input);
		default:
			throw new IllegalArgumentException("unknown task sets type " + type);
		}
	}
}
