package unnamed;

/** Edge-to-edge from API 35, where the system draws every app edge to edge; set up as from API 30. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
