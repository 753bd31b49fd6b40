// Stand-in: Play services' Api.ApiOptions.NoOptions.
package b4;

public class a_2 {
}
