package di;

import profile.edit.tasks.EditProfileInjector;

import address.ui.ContextHolder;
import address.ui.q_2;

import app.ui.signin.H_2;

import app.prescription2.v_2;

/**
 * Every interface listed is served by this single object.
 */
public final class ActivityComponent implements address.ui.n_2, address.ui.o, q_2, ContextHolder, V.j_2, W.d_2, Z.o,
        a0.o, b0.b_2, app.ui.signin.b_2, H_2, d0.e_2, e0.a_2,
        f0.e_2, g0.e_2, h0.g_2, i0.b_2, i0.l_2, j0.e_2, k0.d_2, l0.c_2, n0.c_2, o0.a_2, p0.b_2, x0.a_2,
        app.delivery.m_2, z0.p_2,
        B0.l_2, C0.h_2, C0.j_2, G0.b_2, H0.h_2, I0.a_2, J0.c_2, K0.e_2, EditProfileInjector, M0.i_2, N0.q_2, O0.a_2,
        O0.f_2, P0.e_2,
        Q0.d_2, R0.b_2, S0.b_2, T0.i_2, W0.i_2, X0.f_2, Y0.j_2, Z0.e_2, a1.c_2, c1.d_2, d1.h_2, d1.j_2, e1.j_2, v_2,
        g1.b_2, h1.h_2, i1.c_2, j1.f_2, k1.d_2, l1.c_2, m1.a_2, o1.g_2, s1.d_2, viewmodel.b_2, ce.a_2 {
  public final AppComponent singletonComponent;

  public final ViewModelComponent viewModelComponent;

  /**
   * Both components are fixed at construction and shared, not copied. All activity-level work
   * reaches application and view-model scope through these two fields.
   */
  public ActivityComponent(AppComponent singletonComponent,
      ViewModelComponent viewModelComponent) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
  }
}
