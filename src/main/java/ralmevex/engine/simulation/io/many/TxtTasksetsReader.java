/*
 * Reads one task set per non-blank line, with tasks separated by ';' and each given as four
 * integers: wcet, wcee, period, deadline.
 */
package ralmevex.engine.simulation.io.many;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.Task;

public class TxtTasksetsReader implements ITasksetsReader {

	private final BufferedReader reader;

	public TxtTasksetsReader(InputStream input) {
		reader = new BufferedReader(new InputStreamReader(input));
	}

	@Override
	public ITask[] nextTaskset() throws IOException {
		String line = reader.readLine();
		while (line != null && line.isBlank())
			line = reader.readLine();
		if (line == null)
			return null;
		String[] tasks = line.split(";");
		ITask[] taskset = new ITask[tasks.length];
		for (int i = 0; i < tasks.length; i++) {
			// Trimming first matters: " 1 3 5 5" split on whitespace would give an empty first
			// token. Fewer than four values throws ArrayIndexOutOfBoundsException.
			String[] values = tasks[i].trim().split("\\s+");
			taskset[i] = new Task(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]), Integer.parseInt(values[3]));
		}
		return taskset;
	}

	@Override
	public void close() throws IOException {
		reader.close();
	}
}
