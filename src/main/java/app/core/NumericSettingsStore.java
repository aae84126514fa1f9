/*
 * Get and set pairs for nullable numeric settings: max value, enabled flag, limit and offset.
 */
package app.core;

public interface NumericSettingsStore {
	void setMaxValue(Integer maxValue);

	Integer getMaxValue();

	void setEnabled(Boolean enabled);

	Boolean isEnabled();

	void setLimit(Integer limit);

	Integer getLimit();

	void setOffset(Integer offset);

	Integer getOffset();
}
