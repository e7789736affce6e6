package me.brack.li;

import static me.brack.li.filemanage.Utility.CL;
import static me.brack.li.filemanage.Utility.Inn;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PvPSword implements Listener {

	// Spada PvP
	public static ItemStack Sword() {
		// Crea una spada
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		// Prende gli attributi della spada
		ItemMeta meta = sword.getItemMeta();
		// Crea la lista dei lore
		ArrayList<String> lore = new ArrayList<String>();
		// Rende la spada infrangibile
		meta.spigot().setUnbreakable(true);
		// Setta il nome
		meta.setDisplayName(CL("Name"));
		// Aggiunge il lore
		lore.add(CL("Lore"));
		// Setta il lore
		meta.setLore(lore);
		// Applica gli attributi alla spada
		sword.setItemMeta(meta);
		// Ritorna
		return sword;
	}

	// Se si connette un giocatore
	@EventHandler
	public void OnJoin(PlayerJoinEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
		// Carica la Config Custom di PvPSword
		Main.plugin.getCustomConfig().load(Main.plugin.sword);
		// Setta la spada nello slot preso da PvPSword.yml
		e.getPlayer().getInventory().setItem(Inn("slot"), Sword());
		// Updata l'inventario
		e.getPlayer().updateInventory();
	}

	// Se un'entità colpisce un'altra
	@EventHandler
	public void OnHit(EntityDamageByEntityEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
		// Se non sono due giocatori lascia stare
		if (!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player)) {
			return;
		}
		// Carica la Config Custom di PvPSword
		Main.plugin.getCustomConfig().load(Main.plugin.sword);
		// Prende gli attributi degli item in mano (la mano vuota non ne ha)
		ItemMeta dMeta = ((Player) e.getDamager()).getItemInHand().getItemMeta();
		ItemMeta eMeta = ((Player) e.getEntity()).getItemInHand().getItemMeta();
		// Se uno dei due non ha in mano la spada annulla il colpo
		if (dMeta == null || eMeta == null || !CL("Name").equals(dMeta.getDisplayName()) || !CL("Name").equals(eMeta.getDisplayName())) {
			e.setCancelled(true);
		}
	}
}

