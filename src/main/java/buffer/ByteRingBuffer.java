/*
 * Keeps a fixed set of byte blocks with a cursor: advance moves the cursor, current returns the
 * block under it, and readMatrix gathers every block into rows.
 */
package buffer;

public final class ByteRingBuffer {
    private final ByteBlock[] buffers;
    private final int stride;
    private final int bufferCount;
    private int index;

    ByteRingBuffer(int bufferCount, int size) {
        buffers = new ByteBlock[bufferCount];

        for(int i = 0; i < buffers.length; ++i) {
            buffers[i] = new ByteBlock(17 * (size + 4) + 1);
        }
        stride = 17 * size;
        this.bufferCount = bufferCount;
        // Starting at -1 means advance must run once before current, or current indexes -1 and
        // throws.
        index = -1;
    }

    ByteBlock current() {
        return buffers[index];
    }

    public byte[][] readMatrix(int groupSize, int totalVectors) {
        byte[][] matrix = new byte[bufferCount * totalVectors][groupSize * stride];
        // rows are filled from the last one upwards
        for(int i = 0; i < bufferCount * totalVectors; ++i) {
            // Each block feeds totalVectors consecutive rows; with bufferCount 2 and totalVectors
            // 3, blocks 0,0,0,1,1,1 land in rows 5,4,3,2,1,0.
            matrix[bufferCount * totalVectors - i - 1] = buffers[i / totalVectors].toScaledBytes(groupSize);
        }
        return matrix;
    }

    void advance() {
        ++index;
    }
}
