package home

/**
 * Entry point of the fragment component for HomeFragment; Hilt_HomeFragment only checks that the
 * component is there. It declares no members: the fragment takes its view model from the
 * view-model factory.
 */
interface HomeFragmentInjector
