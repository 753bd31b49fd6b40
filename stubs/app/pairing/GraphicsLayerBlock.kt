// Stand-in: a type SyncUtils names for an unused parameter.
package app.pairing

class GraphicsLayerBlock
