package neons

/** Item variable of the neons_items binding (set by the binding, read by no view). */
class NeonItemViewModel
