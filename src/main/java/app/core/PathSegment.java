/*
 * Holds one path command letter with its numeric parameters, and the copy constructor gives the
 * copy its own parameter array through a helper. arcToCubics takes an elliptical arc given by its
 * endpoints, radii, rotation and the large-arc and sweep flags. It works in a rotated,
 * radius-scaled space where the ellipse is a unit circle, finds the centre and angle span there,
 * and then appends cubic curves to the Path that approximate the arc.
 */
package app.core;

import android.graphics.Path;

public final class PathSegment {
	public final float[] params;
	public char type;

	public PathSegment(char type, float[] params) {
		this.type = type;
		this.params = params;
	}

	public PathSegment(PathSegment segment) {
		this.type = segment.type;
		this.params = AccessibilityHelper.copyOf(
				segment.params.length, segment.params);
	}

	/** Appends an elliptical arc to the path as a series of cubic curves. */
	public static void arcToCubics(Path path, float px, float py, float x, float y, float rx, float ry, float thetaDegrees, boolean largeArc, boolean sweep) {
		double theta = Math.toRadians(thetaDegrees);
		double cosTheta = Math.cos(theta);
		double sinTheta = Math.sin(theta);
		double startX = px;
		double startY = py;
		double radiusX = rx;
		// Rotates both endpoints by minus the ellipse rotation and divides by the radii, so the
		// ellipse becomes a unit circle.
		double dp1 = (startY * sinTheta + startX * cosTheta) / radiusX;
		double radiusY = ry;
		double ep1 = (startY * cosTheta + -px * sinTheta) / radiusY;
		double endY = y;
		double dp2 = (endY * sinTheta + x * cosTheta) / radiusX;
		double ep2 = (endY * cosTheta + -x * sinTheta) / radiusY;
		double dp1p2 = dp1 - dp2;
		double ep1p2 = ep1 - ep2;
		double p = (dp1 + dp2) / 2.0D;
		double q = (ep1 + ep2) / 2.0D;
		double dq1q2 = ep1p2 * ep1p2 + dp1p2 * dp1p2;
		// Identical endpoints give a zero chord, so nothing is drawn.
		if (dq1q2 == 0) {
			return;
		}
		double s1 = (1 / dq1q2) - 0.25;
		// A negative value means the chord is longer than the unit circle's diameter (its square
		// exceeds 4). The radii are scaled by about half the chord, divided by slightly less than
		// 2 so that the new chord is just under 2: a squared chord of 9 gives lambda ≈ 1.5, and
		// the recursive call then succeeds.
		if (s1 < 0) {
			float lambda = (float) (Math.sqrt(dq1q2) / 1.99999);
			arcToCubics(path, px, py, x, y, rx * lambda, lambda * ry, thetaDegrees, largeArc, sweep);
			return;
		}
		double s = Math.sqrt(s1);
		double sd1q2 = dp1p2 * s;
		double se1q2 = s * ep1p2;

		double cx;
		double cy;
		// Of the two circle centres on either side of the chord, the flags pick one.
		if (largeArc == sweep) {
			cx = p - se1q2;
			cy = q + sd1q2;
		} else {
			cx = p + se1q2;
			cy = q - sd1q2;
		}

		double theta1 = Math.atan2(ep1 - cy, dp1 - cx);
		double thetaArc = Math.atan2(ep2 - cy, dp2 - cx) - theta1;

		// Forces the angle span's sign to match sweep, with positive meaning sweep is true, by
		// adding or subtracting a full turn.
		if (sweep != thetaArc >= 0) {
			if (thetaArc > 0) {
				thetaArc -= 2.0D * Math.PI;
			} else {
				thetaArc += 2.0D * Math.PI;
			}
		}

		// Maps the centre back to path coordinates by undoing the scaling and the rotation.
		double sfactorX = cx * radiusX;
		double sfactorY = cy * radiusY;
		double dx = sfactorX * cosTheta - sfactorY * sinTheta;
		double dy = sfactorY * cosTheta + sfactorX * sinTheta;
		// Each curve covers at most 45°, so a span of π/2 gives 2 segments.
		int arcSegmentCount = (int) Math.ceil(Math.abs(thetaArc * 4.0D / Math.PI));

		double cosTheta2 = Math.cos(theta);
		double sinTheta2 = Math.sin(theta);
		double cosTheta1 = Math.cos(theta1);
		double sinTheta1 = Math.sin(theta1);

		double negRx = -radiusX;
		double negRxCos = negRx * cosTheta2;
		double rySin = radiusY * sinTheta2;
		// The ellipse's tangent at the start angle, used to place the first control point.
		double e1x = negRxCos * sinTheta1 - rySin * cosTheta1;
		double negRxSin = negRx * sinTheta2;
		double ryCos = radiusY * cosTheta2;
		double segmentTheta = thetaArc / arcSegmentCount;
		double e1y = cosTheta1 * ryCos + sinTheta1 * negRxSin;

		int segmentIndex = 0;
		while (segmentIndex < arcSegmentCount) {
			double thetaEnd = theta1 + segmentTheta;
			double sinThetaEnd = Math.sin(thetaEnd);
			double cosThetaEnd = Math.cos(thetaEnd);
			double x2 = radiusX * cosTheta2 * cosThetaEnd + dx - rySin * sinThetaEnd;
			double y2 = ryCos * sinThetaEnd + (radiusX * sinTheta2 * cosThetaEnd + dy);
			double e2x = negRxCos * sinThetaEnd - rySin * cosThetaEnd;
			double e2y = cosThetaEnd * ryCos + sinThetaEnd * negRxSin;
			double dTheta = thetaEnd - theta1;
			double tanDiv2 = Math.tan(dTheta / 2.0D);
			double sinDTheta = Math.sin(dTheta);
			// Control-point distance along the tangents for a cubic that approximates an
			// elliptical arc of dTheta.
			double alpha = (Math.sqrt(tanDiv2 * 3.0 * tanDiv2 + 4.0) - 1.0) * sinDTheta / 3.0;
			path.rLineTo(0.0F, 0.0F);
			path.cubicTo(
				(float) (e1x * alpha + startX),
				(float) (e1y * alpha + startY),
				(float) (x2 - alpha * e2x),
				(float) (y2 - alpha * e2y),
				(float) x2, (float) y2);

			segmentIndex++;
			// The next segment starts at this segment's end point and end tangent.
			startY = y2;
			theta1 = thetaEnd;
			e1y = e2y;
			e1x = e2x;
			startX = x2;
		}
	}
}
