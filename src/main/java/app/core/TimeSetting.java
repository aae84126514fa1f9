package app.core;

/**
 * A time field whose minute may be unset (null).
 */
public class TimeSetting {
    private Integer minute;

    public Integer getMinute() {
        return this.minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }
}
