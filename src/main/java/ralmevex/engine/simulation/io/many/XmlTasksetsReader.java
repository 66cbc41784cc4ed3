/*
 * Parses the whole XML document in the constructor, then hands out each taskset element in
 * document order, building a Task from each nested task's wcet, wcee, period and deadline
 * attributes.
 */
package ralmevex.engine.simulation.io.many;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.Task;

public class XmlTasksetsReader implements ITasksetsReader {

	private final NodeList tasksets;
	private int next;

	public XmlTasksetsReader(InputStream input) throws IOException {
		// The stream is closed right after parsing, so close() has nothing to release; parser
		// setup and SAX errors surface as IOException.
		try (input) {
			tasksets = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getElementsByTagName("taskset");
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e);
		}
	}

	@Override
	public ITask[] nextTaskset() {
		if (next == tasksets.getLength())
			return null;
		NodeList tasks = ((Element) tasksets.item(next++)).getElementsByTagName("task");
		ITask[] taskset = new ITask[tasks.getLength()];
		for (int i = 0; i < taskset.length; i++) {
			Element task = (Element) tasks.item(i);
			// A missing attribute reads as an empty string, which Integer.parseInt rejects with
			// NumberFormatException.
			taskset[i] = new Task(Integer.parseInt(task.getAttribute("wcet")), Integer.parseInt(task.getAttribute("wcee")),
					Integer.parseInt(task.getAttribute("period")), Integer.parseInt(task.getAttribute("deadline")));
		}
		return taskset;
	}

	@Override
	public void close() {
	}
}
