/*
 * Declares one method that takes two byte arrays and returns nothing.
 */
package unnamed;

/**
 * One step that rewrites a SpongeState in place; the two arrays are passed through unread.
 */
interface BlockTransform {
    void transform(byte[] first, byte[] second);
}
