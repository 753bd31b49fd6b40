// Stand-in: material3's FlowCollector lambda group (kinds 0, 1, 2).
package b0

class r_2(kind: Int, target: Any?)
