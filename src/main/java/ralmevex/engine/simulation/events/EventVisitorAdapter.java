/*
 * Visitor with one empty method per event class; subclasses override only what they need.
 */
package ralmevex.engine.simulation.events;

public class EventVisitorAdapter {

	public void visit(Event e) {
	}

	public void visit(DeadlineMissedEvent e) {
	}

	public void visit(EnergyFailureEvent e) {
	}
}
