package app.core;

/** Converts font sizes between sp and px for DensityWithConverter. */
public interface Converter {
    float spToPx(float sp);

    float pxToSp(float px);
}
