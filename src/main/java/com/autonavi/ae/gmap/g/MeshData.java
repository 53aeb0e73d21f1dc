/*
 * Holds a mesh as an array of integer x, y, z vertices, with vertexCount kept as a separate field
 * that starts at 0.
 */
package com.autonavi.ae.gmap.g;

public class MeshData {

    public int vertexCount = 0;
    public Vertex[] vertices;

    public static class Vertex {
        public int x, y, z;

        public Vertex() {}
    }
}
