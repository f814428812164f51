/*
 * Turns a grey-scale luminance image into a black-and-white BitMatrix. Images at least 40 pixels
 * in each direction are cut into 8x8 pixel blocks. calculateBlackPoints gives each block one black
 * point, taken from its own pixels or, when contrast is low, from its already computed upper and
 * left neighbours. thresholdBlocks then marks every pixel whose luminance is at or below a
 * threshold averaged from the blocks around it. Smaller images use the inherited global histogram
 * method instead. getBlackMatrix does this work once and returns the same cached matrix on later
 * calls.
 */
package com.google.zxing.common;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;

import java.lang.reflect.Array;

public final class HybridBinarizer extends GlobalHistogramBinarizer {
    /**
     * Cached result; null until the first getBlackMatrix call fills it.
     */
    private BitMatrix matrix;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * Returns min whenever value is below it, even if min exceeds max. The 40-pixel floor gives at
     * least 5 blocks a side, so subWidth - 3 and subHeight - 3 are never below 2.
     */
    private static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Sets every pixel of one 8x8 block whose unsigned luminance is at or below threshold. offset
     * walks the row-major array one stride per row, so the block must lie fully inside the image;
     * callers ensure this by clamping offsets to width - 8 and height - 8.
     */
    private static void fillBlackBlock(byte[] luminances, int xOffset, int yOffset, int threshold, int stride, BitMatrix matrix) {
        int y;
        int x;
        int offset = (yOffset * stride) + xOffset;
        for (y = 0; y < 8; y++) {
            for (x = 0; x < 8; x++) {
                if ((luminances[offset + x] & 255) <= threshold) {
                    matrix.set(xOffset + x, yOffset + y);
                }
            }
            offset += stride;
        }
    }

    // Each 8x8 block is thresholded with the average black point of the surrounding 5x5 blocks.
    private static void thresholdBlocks(byte[] luminances, int subWidth, int subHeight, int width, int height, int[][] blackPoints, BitMatrix matrix) {
        int y;
        int yOffset;
        int yOffset2;
        for (y = 0; y < subHeight; y++) {
            int x;
            // Pixel row of this block row, pulled back to height - 8 so a last partial block
            // overlaps its neighbour instead of reading past the image: with height 45, block row
            // 5 starts at 37, not 40.
            yOffset = y << 3;
            yOffset2 = height - 8;
            if (yOffset <= yOffset2) {
                yOffset2 = yOffset;
            }
            for (x = 0; x < subWidth; x++) {
                // yOffset is reused here as the pixel column and is clamped to width - 8 in the
                // same way.
                yOffset = x << 3;
                int xOffset = width - 8;
                if (yOffset > xOffset) {
                    yOffset = xOffset;
                }
                int average = 0;
                // xOffset now holds the centre block column, clamped so the 5x5 window stays
                // inside the grid: at x = 0 the centre is 2 and columns 0 to 4 are summed.
                xOffset = clamp(x, 2, subWidth - 3);
                int top = clamp(y, 2, subHeight - 3);
                int z = -2;
                while (z <= 2) {
                    int[] blackRow = blackPoints[top + z];
                    average += (((blackRow[xOffset - 2] + blackRow[xOffset - 1]) + blackRow[xOffset]) + blackRow[xOffset + 1]) + blackRow[xOffset + 2];
                    z++;
                }
                // Integer mean of the 25 black points; the block at pixel column yOffset and row
                // yOffset2 is filled against it.
                fillBlackBlock(luminances, yOffset, yOffset2, average / 25, width, matrix);
            }
        }
    }

    private static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight, int width, int height) {
        int sum;
        int max;
        int yOffset;
        int y;
        int i;
        int x;
        int average;
        // Same as new int[subHeight][subWidth]. Blocks are filled in row order, so the upper and
        // left entries are ready whenever a block needs them.
        int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, new int[]{subHeight, subWidth});
        for (y = 0; y < subHeight; y++) {
            int x2;
            // i becomes the block's top pixel row, clamped to height - 8 as in thresholdBlocks.
            i = y << 3;
            x = height - 8;
            if (i > x) {
                i = x;
            }
            for (yOffset = 0; yOffset < subWidth; yOffset++) {
                x = yOffset << 3;
                average = width - 8;
                if (x > average) {
                    x = average;
                }
                sum = 0;
                int min = 255;
                max = 0;
                int offset2 = (i * width) + x;
                x2 = 0;
                while (x2 < 8) {
                    for (int z = 0; z < 8; z++) {
                        int pixel = luminances[offset2 + z] & 255;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Once the block shows enough contrast, only the sum of the remaining rows is needed.
                    if (max - min > 24) {
                        // The contrast test runs after each full row. Once it passes, only the
                        // remaining rows are added to sum, and min and max stay as they are. The
                        // inner loop leaves x2 at 8, and the increment below pushes it to 9, which
                        // ends the outer loop.
                        offset2 += width;
                        for (x2++; x2 < 8; x2++) {
                            for (average = 0; average < 8; average++) {
                                sum += luminances[offset2 + average] & 255;
                            }
                            offset2 += width;
                        }
                    }
                    offset2 += width;
                    x2++;
                }
                // sum >> 6 divides by the 64 pixels of the block, giving their mean.
                average = sum >> 6;
                // Low-contrast blocks take half the minimum, or the neighbours' weighted average when the minimum lies below it.
                if (max - min <= 24) {
                    average = min / 2;
                    // Only blocks with both an upper and a left neighbour use them; top-row and
                    // left-column blocks keep min / 2.
                    if (!(y <= 0 || yOffset <= 0)) {
                        // Weighted mean that counts the left neighbour twice. Upper 100, left 80
                        // and upper-left 60 give (100 + 160 + 60) / 4 = 80. A min of 90 is not
                        // below that, so the block falls back to 45.
                        average = ((blackPoints[y - 1][yOffset] + (blackPoints[y][yOffset - 1] * 2)) + blackPoints[y - 1][yOffset - 1]) / 4;
                        if (min >= average) {
                            average = min / 2;
                        }
                    }
                }
                blackPoints[y][yOffset] = average;
            }
        }
        return blackPoints;
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new HybridBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (this.matrix == null) {
            LuminanceSource source = getLuminanceSource();
            int width = source.getWidth();
            int height = source.getHeight();
            // Below 40 pixels a side there would be fewer than 5 blocks for the 5x5 window, so the
            // global method is used.
            if (width < 40 || height < 40) {
                this.matrix = super.getBlackMatrix();
            } else {
                byte[] luminances = source.getMatrix();
                // Ceiling division by 8: a width of 45 gives 5 full blocks plus one, 6 in all.
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    subWidth++;
                }
                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    subHeight++;
                }
                int[][] blackPoints = calculateBlackPoints(luminances, subWidth, subHeight, width, height);
                BitMatrix newMatrix = new BitMatrix(width, height);
                thresholdBlocks(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
                this.matrix = newMatrix;
            }
        }
        return this.matrix;
    }
}
