/*
 * A two-slot holder of CropEdge values with no checks, so either slot may be null, or both may
 * hold the same edge.
 */
package unnamed;

/**
 * The two edges a handler moves. The fields are open because assignEdges swaps them in place to
 * pick which edge leads.
 */
class EdgePair {

    CropEdge first;

    CropEdge second;

    EdgePair(CropEdge first, CropEdge second) {
        this.first = first;
        this.second = second;
    }
}
