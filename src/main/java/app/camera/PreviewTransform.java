package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.room.q0_2;

import common.CoordinateMath;
import logging.Logger;
import util.RotationUtil;

/** Maps between the coordinate systems of the camera output and the view finder. */
public final class PreviewTransform {

    private static final String TAG = "PreviewTransform";

    public Size mSurfaceSize;
    public Rect mCropRect;
    public int mRotationDegrees;
    public Matrix mTransformMatrix;
    public int mTargetRotation;
    public boolean mMirroringEnabled;
    public boolean mIsFrontCamera;
    public ScaleType mScaleType;

    public final boolean isConfigured() {
        // A front camera also needs a target rotation, with -1 meaning it is unset. For a rear
        // camera the target rotation is not checked.
        boolean hasFrontCameraRotation = !mIsFrontCamera || (mTargetRotation != -1);
        return mCropRect != null && mSurfaceSize != null && hasFrontCameraRotation;
    }

    /**
     * Maps the surface rect onto itself, rotated by the effective rotation.
     */
    public final Matrix getSensorMatrix() {
        // Callers must only use this once isConfigured() is true, because the size and crop fields
        // below are read without null checks.
        q0_2.j(null, isConfigured());
        RectF surfaceRect = new RectF(0, 0, mSurfaceSize.getWidth(), mSurfaceSize.getHeight());
        // A front camera uses the negated display rotation instead of mRotationDegrees. For
        // example, a target rotation that converts to 90 degrees gives -90.
        int rotationDegrees = mIsFrontCamera
                ? -RotationUtil.surfaceRotationToDegrees(mTargetRotation) : mRotationDegrees;
        return CoordinateMath.getRectToRect(surfaceRect, surfaceRect, rotationDegrees, false);
    }

    /**
     * Returns a {@link Matrix} that transforms the crop rect into the view finder rect.
     */
    public final Matrix getPreviewMatrix(Size outputSize, int mirrorMode) {
        q0_2.j(null, isConfigured());

        RectF viewFinderRect;
        // When the output aspect ratio matches the rotated crop size, the whole output becomes the
        // view finder and no scaling is needed.
        if (CoordinateMath.isAspectRatioMatching(outputSize, true, getRotatedViewSize())) {
            viewFinderRect = new RectF(0, 0, outputSize.getWidth(), outputSize.getHeight());
        } else {
            // Map the surface edges to the crop rect
            RectF surfaceRect = new RectF(0, 0, outputSize.getWidth(), outputSize.getHeight());
            Size rotatedViewportSize = getRotatedViewSize();
            viewFinderRect = new RectF(0, 0, rotatedViewportSize.getWidth(),
                    rotatedViewportSize.getHeight());
            Matrix viewSurfaceTransform = new Matrix();
            ScaleType scaleType = mScaleType;

            Matrix.ScaleToFit scaleToFit;
            // Ordinals are paired by alignment: 0 and 3 map to START, 1 and 4 to CENTER, 2 and 5
            // to END. Any other ordinal logs a warning and falls back to FILL.
            switch (scaleType.ordinal()) {
                case 0:
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    Logger.warn(TAG, "Unexpected crop rect: " + scaleType);
                    scaleToFit = Matrix.ScaleToFit.FILL;
            }
            switch (scaleType) {
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    // FIT_* scales the view finder rect into the surface rect.
                    viewSurfaceTransform.setRectToRect(viewFinderRect, surfaceRect,
                            scaleToFit);
                    break;
                default:
                    // Other scale types use the inverse of the surface-to-view-finder mapping.
                    viewSurfaceTransform.setRectToRect(surfaceRect, viewFinderRect,
                            scaleToFit);
                    viewSurfaceTransform.invert(viewSurfaceTransform);
            }
            // After this, viewFinderRect is expressed in output coordinates.
            viewSurfaceTransform.mapRect(viewFinderRect);
            if (mirrorMode == 1) {
                // Mirror horizontally across the output width.
                float halfWidth = outputSize.getWidth() / 2f;
                // The distance equals the output width, so each edge x becomes width - x. For
                // example, width 1080 and left/right 100/500 gives 580/980.
                float distance = halfWidth + halfWidth;
                viewFinderRect = new RectF(distance - viewFinderRect.right,
                        viewFinderRect.top, distance - viewFinderRect.left,
                        viewFinderRect.bottom);
            }
        }

        Matrix sensorToViewFinder = CoordinateMath.getRectToRect(new RectF(mCropRect),
                viewFinderRect, mRotationDegrees, false);

        // Apply a flip when mirroring a front camera.
        if (mMirroringEnabled && mIsFrontCamera) {
            // With a 90 or 270 degree rotation, the flip is applied vertically in crop space so it
            // shows as horizontal after rotation. The early return keeps the horizontal flip from
            // also being applied.
            if (CoordinateMath.is90or270(mRotationDegrees)) {
                // Target image is rotated 90/270 degrees. Need to flip in vertical.
                sensorToViewFinder.preScale(1, -1, mCropRect.centerX(),
                        mCropRect.centerY());
                return sensorToViewFinder;
            }
            sensorToViewFinder.preScale(-1, 1, mCropRect.centerX(),
                    mCropRect.centerY());
        }

        return sensorToViewFinder;
    }

    /**
     * Maps the surface rect through the preview matrix.
     */
    public final RectF mapSurfaceRect(Size outputSize, int mirrorMode) {
        q0_2.j(null, isConfigured());
        Matrix matrix = getPreviewMatrix(outputSize, mirrorMode);
        RectF surfaceRect = new RectF(0, 0, mSurfaceSize.getWidth(), mSurfaceSize.getHeight());
        matrix.mapRect(surfaceRect);
        return surfaceRect;
    }

    /**
     * Gets the size of the crop rect after applying the rotation.
     */
    public final Size getRotatedViewSize() {
        // For example, a 1920x1080 crop at 90 degrees gives 1080x1920.
        if (CoordinateMath.is90or270(mRotationDegrees)) {
            // Swap width/height when rotated 90/270 degrees.
            Rect cropRect = mCropRect;
            return new Size(cropRect.height(), cropRect.width());
        } else {
            Rect cropRect = mCropRect;
            return new Size(cropRect.width(), cropRect.height());
        }
    }

    /**
     * Inverts the full preview transform, scales it to the unit square of the given rect and
     * returns it.
     */
    public final Matrix normalizePreviewMatrix(Size outputSize, int mirrorMode, Rect viewRect) {
        // An unconfigured transform gives null.
        if (!isConfigured()) {
            return null;
        }
        Matrix previewToSensor = new Matrix();
        Matrix finalTransform;
        if (!isConfigured()) {
            finalTransform = null;
        } else {
            // The field is copied so that postConcat leaves mTransformMatrix unchanged.
            finalTransform = new Matrix(mTransformMatrix);
            finalTransform.postConcat(getPreviewMatrix(outputSize, mirrorMode));
        }
        // Invert the transform.
        finalTransform.invert(previewToSensor);

        // Normalize to the unit square.
        Matrix normalizeMatrix = new Matrix();
        // For example, a 1080x1920 view maps the point (1080, 1920) to (1, 1).
        normalizeMatrix.setRectToRect(
                new RectF(0, 0, viewRect.width(), viewRect.height()),
                new RectF(0, 0, 1, 1),
                Matrix.ScaleToFit.FILL);
        previewToSensor.postConcat(normalizeMatrix);
        return previewToSensor;
    }
}
