/*
 * Named store of Metric objects, with no behavior beyond its base.
 */
package ralmevex.service.model;

public class MetricsChartModel extends AbstractChartModel<Metric> {
}
